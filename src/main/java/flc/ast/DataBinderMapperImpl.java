/*
 * Builds the binding object for an inflated layout. getDataBinder picks a binding class by layout
 * id and passes it the views found under the root, in the order its constructor takes them.
 * Unknown layouts give null, and so does the array form used for layouts with several roots. Root
 * tags map back to layout ids for the two item layouts only.
 */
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
            // The video compress screen has fourteen views, including four format and four level
            // buttons. Keep the lookups in constructor order: swapping two views of the same type
            // still compiles but binds the wrong view.
            case R.layout.activity_compress:
                return new ActivityCompressBindingImpl(c, r, v(r, R.id.ivRemoveAudio), v(r, R.id.ivCompressBack), v(r, R.id.ivFormat1),
                        v(r, R.id.ivFormat2), v(r, R.id.ivFormat3), v(r, R.id.ivFormat4), v(r, R.id.ivLevel1), v(r, R.id.ivLevel2),
                        v(r, R.id.ivLevel3), v(r, R.id.ivLevel4), v(r, R.id.ivCompressStart), v(r, R.id.compressEventContainer), v(r, R.id.rvCompress),
                        v(r, R.id.tvCompressTitle));
            // The picture compress screen takes twelve views: three level buttons, no remove-audio
            // button, and its event container first.
            case R.layout.activity_compress_pic:
                return new ActivityCompressPicBindingImpl(c, r, v(r, R.id.picEventContainer), v(r, R.id.ivCompressBack), v(r, R.id.ivFormat1),
                        v(r, R.id.ivFormat2), v(r, R.id.ivFormat3), v(r, R.id.ivFormat4), v(r, R.id.ivLevel1), v(r, R.id.ivLevel2),
                        v(r, R.id.ivLevel3), v(r, R.id.ivCompressStart), v(r, R.id.rvCompress), v(r, R.id.tvCompressTitle));
            case R.layout.activity_compress_suc:
                return new ActivityCompressSucBindingImpl(c, r, v(r, R.id.event1Container), v(r, R.id.circularProgressView), v(r, R.id.ivSucHome),
                        v(r, R.id.container), v(r, R.id.tvSucDelete), v(r, R.id.tvSucProgress), v(r, R.id.tvSucTitle), v(r, R.id.tvSucState),
                        v(r, R.id.tvSucResult), v(r, R.id.tvSucProgressHint), v(r, R.id.tvSucResultHint));
            case R.layout.activity_get_qr:
                return new ActivityGetQrBindingImpl(c, r, v(r, R.id.ivQrBack), v(r, R.id.ivQrCode), v(r, R.id.container));
            case R.layout.activity_info:
                return new ActivityInfoBindingImpl(c, r, v(r, R.id.ivInfoBack), v(r, R.id.container), v(r, R.id.rvInfo),
                        v(r, R.id.tvTitle));
            // ivInfoBack and tvTitle appear in other cases too. Each lookup searches only this
            // root's tree, so the same id names in different layouts don't clash.
            case R.layout.activity_pic_detail:
                return new ActivityPicDetailBindingImpl(c, r, v(r, R.id.ivInfoBack), v(r, R.id.ivPicDetail), v(r, R.id.tvTitle));
            // The ids fill the base binding's parameter positions: ivNoPermission is second,
            // llBatch fourth, rvAlbum fifth and tvTitle last.
            case R.layout.activity_sel_album_video:
                return new ActivitySelAlbumVideoBindingImpl(c, r, v(r, R.id.ivTitleBack), v(r, R.id.ivNoPermission), v(r, R.id.ivEmpty),
                        v(r, R.id.llBatch), v(r, R.id.rvAlbum), v(r, R.id.rvBatch), v(r, R.id.tvBatchDealSelected), v(r, R.id.tvTitle));
            case R.layout.activity_send_resource:
                return new ActivitySendResourceBindingImpl(c, r, v(r, R.id.rvSend), v(r, R.id.firstText), v(r, R.id.secondText),
                        v(r, R.id.tvTitle));
            case R.layout.dialog_disconnect_style:
                return new DialogDisconnectStyleBindingImpl(c, r, v(r, R.id.button), v(r, R.id.tvStatus));
            case R.layout.fragment_compress:
                return new FragmentCompressBindingImpl(c, r, v(r, R.id.ivVideoBatch), v(r, R.id.ivVideoSingle), v(r, R.id.ivPicBatch),
                        v(r, R.id.ivPicSingle), v(r, R.id.container));
            // The back button's id here is iv_back, with an underscore.
            case R.layout.fragment_file_receive_page:
                return new FragmentFileReceivePageBindingImpl(c, r, v(r, R.id.iv_back), v(r, R.id.circularProgressView),
                        v(r, R.id.llLoading), v(r, R.id.container), v(r, R.id.tvStatus), v(r, R.id.tvProgress), v(r, R.id.tvSpeed),
                        v(r, R.id.tvCount));
            case R.layout.fragment_info:
                return new FragmentInfoBindingImpl(c, r, v(r, R.id.linMobile), v(r, R.id.linScreen), v(r, R.id.linWifi),
                        v(r, R.id.pbCpu), v(r, R.id.pbRam), v(r, R.id.pbStorage), v(r, R.id.container), v(r, R.id.event1Layout),
                        v(r, R.id.tvCpu), v(r, R.id.tvRam), v(r, R.id.tvStorage));
            case R.layout.fragment_my_file_send:
                return new FragmentMyFileSendBindingImpl(c, r, v(r, R.id.ivMyFileSendBack), v(r, R.id.circularProgressView),
                        v(r, R.id.llLoading), v(r, R.id.container), v(r, R.id.tv_count_num), v(r, R.id.tv_load_hint_end),
                        v(r, R.id.tv_name), v(r, R.id.tv_progress));
            // These are list rows: an info row's label and value texts, and a contact row's avatar
            // and two texts.
            case R.layout.item_rv_info_style:
                return new ItemRvInfoStyleBindingImpl(c, r, v(r, R.id.tvInfoLable), v(r, R.id.tvInfoValue));
            case R.layout.item_send_contacts:
                return new ItemSendContactsBindingImpl(c, r, v(r, R.id.ivAvatarItemSendContact),
                        v(r, R.id.tvChooseSendContact), v(r, R.id.tvNamePhoneItemSendContact));
            // The two home bindings get only the component and root; ActivityHomeBinding finds its
            // own tab views.
            case R.layout.fragment_home:
                return new FragmentHomeBinding(c, r);
            case R.layout.activity_home:
                return new ActivityHomeBinding(c, r);
            // Any layout id not listed gives null.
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
