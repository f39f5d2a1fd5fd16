/*
 * Binds one row of a provider-based list, where the kind fixed at construction picks both the
 * layout and how the row is filled: album thumbnails, compression source/result pairs,
 * compressed-picture pairs, or about-page titles. For kinds 0 to 2, convert reads the owning
 * adapter's select-mode flag, so the adapter must be of the class that matches the kind. Any other
 * kind reads the adapter's real data count instead. Every thumbnail is loaded from the item's
 * paths with Glide.
 */
package app.adapter;

import model.AlbumItem;
import bean.CompressItem;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.CompressAdapter;
import flc.ast.adapter.CompressPicAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;

public final class MediaItemProvider extends BaseItemProvider {
    /**
     * Chosen once by the caller; 0, 1 and 2 pick their own branches, and any other value falls to
     * the about-item branch.
     */
    public final int kind;
    /**
     * Owning adapter, read on each bind for its select mode or its data count; it is cast per
     * kind, so a mismatch throws ClassCastException.
     */
    public final StkProviderMultiAdapter adapter;

    public MediaItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int i) {
        this.kind = i;
        this.adapter = stkProviderMultiAdapter;
    }

    /**
     * Every branch writes all the views it owns on each call, so a recycled holder never keeps
     * another item's state.
     */
    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CompressItem compressItem;
        switch (kind) {
            case 0:
                // Album row: the item must be an AlbumItem, and the selected marker is driven by
                // AlbumAdapter.selectMode.
                AlbumItem albumItem = (AlbumItem) obj;
                Glide.with(getContext()).load(albumItem.path).into((ImageView) baseViewHolder.getView(R.id.ivAlbumThumb));
                // Holders are recycled, so every visibility is set on both branches; the duration
                // label is VISIBLE only for video paths, otherwise GONE.
                if (MimeUtils.isVideoMimeType(albumItem.path)) {
                    baseViewHolder.getView(R.id.tvAlbumDuration).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tvAlbumDuration, albumItem.duration);
                } else {
                    baseViewHolder.getView(R.id.tvAlbumDuration).setVisibility(View.GONE);
                }
                // Outside select mode the overlay replaces the selection marker, so exactly one of
                // the two is visible at a time.
                if (((AlbumAdapter) adapter).selectMode) {
                    baseViewHolder.getView(R.id.ivAlbumSelected).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.ivAlbumOverlay).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.ivAlbumSelected).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.ivAlbumOverlay).setVisibility(View.VISIBLE);
                }
                // The selector shown in select mode is marked while the item is selected.
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivAlbumSelected);
                imageView.setSelected(albumItem.selected);
                return;
            case 1:
                // Compression row: the source thumbnail comes from path and the result thumbnail
                // from outputPath, each with name, size and detail text.
                compressItem = (CompressItem) obj;
                Glide.with(getContext()).load(compressItem.path).into((ImageView) baseViewHolder.getView(R.id.ivSourceThumb));
                baseViewHolder.setText(R.id.tvSourceName, compressItem.sourceName);
                baseViewHolder.setText(R.id.tvSourceSize, compressItem.sourceSize);
                baseViewHolder.setText(R.id.tvSourceDetail, compressItem.sourceDetail);
                Glide.with(getContext()).load(compressItem.outputPath).into((ImageView) baseViewHolder.getView(R.id.ivResultThumb));
                baseViewHolder.setText(R.id.tvResultName, compressItem.resultName);
                baseViewHolder.setText(R.id.tvResultSize, compressItem.size);
                baseViewHolder.setText(R.id.tvResultDetail, compressItem.resultDetail);
                // INVISIBLE keeps the view's space, so rows keep the same layout in and out of
                // select mode.
                if (((CompressAdapter) adapter).selectMode) {
                    baseViewHolder.getView(R.id.vSelectMode).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.vSelectMode).setVisibility(View.INVISIBLE);
                    return;
                }
            case 2:
                // Same as kind 1 but without the detail fields, and select mode toggles two views
                // together, read from CompressPicAdapter.
                compressItem = (CompressItem) obj;
                Glide.with(getContext()).load(compressItem.path).into((ImageView) baseViewHolder.getView(R.id.ivSourceThumb));
                baseViewHolder.setText(R.id.tvSourceName, compressItem.sourceName);
                baseViewHolder.setText(R.id.tvSourceSize, compressItem.sourceSize);
                Glide.with(getContext()).load(compressItem.outputPath).into((ImageView) baseViewHolder.getView(R.id.ivResultThumb));
                baseViewHolder.setText(R.id.tvResultName, compressItem.resultName);
                baseViewHolder.setText(R.id.tvResultSize, compressItem.size);
                if (((CompressPicAdapter) adapter).selectMode) {
                    baseViewHolder.getView(R.id.vPicSelectMode).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.vSelectMode).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.vPicSelectMode).setVisibility(View.INVISIBLE);
                    baseViewHolder.getView(R.id.vSelectMode).setVisibility(View.INVISIBLE);
                    return;
                }
            default:
                // About row: the title is always set, and only the divider depends on where the
                // row sits.
                AboutItem aboutItem = (AboutItem) obj;
                baseViewHolder.setText(R.id.tvTitle, aboutItem.getTitle());
                // The divider is hidden only on the last data row; with 5 real items, position 4
                // equals 5 - 1, so it disappears, while positions 0 to 3 show it.
                baseViewHolder.setVisible(R.id.vAboutDivider, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                return;
        }
    }

    /**
     * Every kind reports view type 1, so the view type does not tell the kinds apart.
     */
    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        switch (this.kind) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * The layout must contain the view ids used by the matching convert branch.
     */
    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        switch (this.kind) {
            case 0:
                return R.layout.item_album;
            case 1:
                return R.layout.item_compress;
            case 2:
                return R.layout.item_compress_pic;
            default:
                return R.layout.item_about;
        }
    }
}
