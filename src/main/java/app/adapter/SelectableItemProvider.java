/*
 * Binds rows for three selection screens, with the kind picking layout and binding. Kind 0 fills
 * an album slot: it shows an image only when a path exists and highlights the current slot. Kind 1
 * shows a resource thumbnail with a selected marker. Any other kind adds a file name and a
 * readable size.
 */
package app.adapter;

import flc.ast.R;

import model.SendItem;
import model.ShowItem;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.view.RoundImageView;

public final class SelectableItemProvider extends BaseItemProvider {
  public final int kind;

  public SelectableItemProvider(int i) {
    this.kind = i;
  }

  @Override // com.chad.library.adapter.base.provider.BaseItemProvider
  public final void convert(
      BaseViewHolder baseViewHolder, Object obj) {
    if (kind == 0) {
      ShowItem showItem = (ShowItem) obj;
      if (TextUtils.isEmpty(showItem.path)) {
        baseViewHolder.getView(R.id.ivSlotImage).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.ivSlotMask).setVisibility(View.GONE);
      } else {
        baseViewHolder.getView(R.id.ivSlotImage).setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.ivSlotMask).setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(showItem.path).into((ImageView) baseViewHolder.getView(R.id.ivSlotImage));
      }
      // A current slot gets the highlight drawable, and any other slot has its background cleared,
      // so recycled holders lose an old highlight.
      if (showItem.current) {
        baseViewHolder.setBackgroundResource(R.id.flSlot, R.drawable.slot_current);
      } else {
        baseViewHolder.getView(R.id.flSlot).setBackground(null);
      }
      // The first slot loses its highlight while it is still empty, even if it is current.
      if (baseViewHolder.getPosition() == 0 && TextUtils.isEmpty(showItem.path)) {
        baseViewHolder.getView(R.id.flSlot).setBackground(null);
      }
      // Concatenating with an empty string turns the label into text whatever its type.
      baseViewHolder.setText(R.id.tvSlotLabel, "" + showItem.label);
      return;
    }
    if (kind == 1) {
      SendItem sendItem = (SendItem) obj;
      Glide.with(getContext()).load(sendItem.imagePath).into((RoundImageView) baseViewHolder.getView(R.id.ivAvatarItemResource));
      baseViewHolder.getView(R.id.ivSelectItemResource).setSelected(sendItem.selected);
      return;
    }
    // Kinds other than 0 and 1 are bound as send items; the size is formatted from bytes to a
    // fitting unit with one decimal place.
    SendItem sendItem = (SendItem) obj;
    Glide.with(getContext()).load(sendItem.imagePath).into((RoundImageView) baseViewHolder.getView(R.id.ivAvatarItemResource));
    baseViewHolder.getView(R.id.ivSelectItemVideo).setSelected(sendItem.selected);
    baseViewHolder.setText(R.id.tvFileNameItemResource, sendItem.name);
    baseViewHolder.setText(R.id.tvDataItemResource, ConvertUtils.byte2FitMemorySize(sendItem.size, 1));
  }

  @Override // com.chad.library.adapter.base.provider.BaseItemProvider
  public final int getItemViewType() {
    return 1;
  }

  @Override // com.chad.library.adapter.base.provider.BaseItemProvider
  public final int getLayoutId() {
    // 0 maps to the album-show layout, 1 to send resources, and any other kind to the video style.
    return kind != 0 ? kind != 1 ? R.layout.item_send_video_style : R.layout.item_send_resources : R.layout.item_sel_album_show;
  }
}
