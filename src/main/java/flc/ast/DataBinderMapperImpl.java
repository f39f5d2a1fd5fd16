package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

/**
 * What the data binding compiler would generate: each layout's binding, its views found by their
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View r, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_compress:
                return new ActivityCompressBindingImpl(c, r, v(r, 2131362299), v(r, 2131362304), v(r, 2131362305),
                        v(r, 2131362306), v(r, 2131362307), v(r, 2131362308), v(r, 2131362309), v(r, 2131362310),
                        v(r, 2131362311), v(r, 2131362312), v(r, 2131362313), v(r, 2131363234), v(r, 2131363249),
                        v(r, 2131363461));
            case R.layout.activity_compress_pic:
                return new ActivityCompressPicBindingImpl(c, r, v(r, 2131361988), v(r, 2131362304), v(r, 2131362305),
                        v(r, 2131362306), v(r, 2131362307), v(r, 2131362308), v(r, 2131362309), v(r, 2131362310),
                        v(r, 2131362311), v(r, 2131362313), v(r, 2131363249), v(r, 2131363461));
            case R.layout.activity_compress_suc:
                return new ActivityCompressSucBindingImpl(c, r, v(r, 2131361987), v(r, 2131361999), v(r, 2131362314),
                        v(r, 2131363232), v(r, 2131363454), v(r, 2131363455), v(r, 2131363456), v(r, 2131363457),
                        v(r, 2131363458), v(r, 2131363459), v(r, 2131363460));
            case R.layout.activity_get_qr:
                return new ActivityGetQrBindingImpl(c, r, v(r, 2131362318), v(r, 2131362331), v(r, 2131363232));
            case R.layout.activity_info:
                return new ActivityInfoBindingImpl(c, r, v(r, 2131362297), v(r, 2131363232), v(r, 2131363252),
                        v(r, 2131363501));
            case R.layout.activity_pic_detail:
                return new ActivityPicDetailBindingImpl(c, r, v(r, 2131362297), v(r, 2131362320), v(r, 2131363501));
            case R.layout.activity_sel_album_video:
                return new ActivitySelAlbumVideoBindingImpl(c, r, v(r, 2131362336), v(r, 2131362337), v(r, 2131362338),
                        v(r, 2131363071), v(r, 2131363253), v(r, 2131363254), v(r, 2131363491), v(r, 2131363501));
            case R.layout.activity_send_resource:
                return new ActivitySendResourceBindingImpl(c, r, v(r, 2131363255), v(r, 2131363495), v(r, 2131363496),
                        v(r, 2131363501));
            case R.layout.dialog_disconnect_style:
                return new DialogDisconnectStyleBindingImpl(c, r, v(r, R.id.button), v(r, 2131363475));
            case R.layout.fragment_compress:
                return new FragmentCompressBindingImpl(c, r, v(r, 2131362346), v(r, 2131362348), v(r, 2131362325),
                        v(r, 2131362326), v(r, 2131363232));
            case R.layout.fragment_file_receive_page:
                return new FragmentFileReceivePageBindingImpl(c, r, v(r, 2131361926), v(r, 2131361999),
                        v(r, 2131363067), v(r, 2131363232), v(r, 2131363475), v(r, 2131363480), v(r, 2131363497),
                        v(r, 2131363506));
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(c, r, v(r, 2131362323), v(r, 2131362333), v(r, 2131362342),
                        v(r, 2131363188), v(r, 2131363189), v(r, 2131363190), v(r, 2131363232), v(r, 2131363233),
                        v(r, 2131363466), v(r, 2131363479), v(r, 2131363500));
            case R.layout.fragment_my_file_send:
                return new FragmentMyFileSendBindingImpl(c, r, v(r, R.id.ivMyFileSendBack), v(r, R.id.circularProgressView),
                        v(r, R.id.llLoading), v(r, R.id.container), v(r, R.id.tv_count_num), v(r, R.id.tv_load_hint_end),
                        v(r, R.id.tv_name), v(r, R.id.tv_progress));
            case R.layout.item_rv_info_style:
                return new ItemRvInfoStyleBindingImpl(c, r, v(r, R.id.tvInfoLable), v(r, R.id.tvInfoValue));
            case R.layout.item_send_contacts:
                return new ItemSendContactsBindingImpl(c, r, v(r, R.id.ivAvatarItemSendContact),
                        v(r, R.id.tvChooseSendContact), v(r, R.id.tvNamePhoneItemSendContact));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(c, r);
            case R.layout.activity_home:
                return new ActivityHomeBinding(c, r);
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        return (T) root.findViewById(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_rv_info_style_0".equals(tag)) {
            return R.layout.item_rv_info_style;
        }
        return "layout/item_send_contacts_0".equals(tag) ? R.layout.item_send_contacts : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
