/*
 * Abstract binding for the eight views of the album layout: a back button and two status images, a
 * linear layout, two recycler views and two texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the album screen layout, with its views in constructor order.
 */
public abstract class ActivitySelAlbumVideoBinding extends ViewDataBinding {
  public final ImageView ivTitleBack;

  /**
   * DataBinderMapperImpl lists the ivNoPermission id at this parameter's position.
   */
  public final ImageView linNoPerSmartPic;

  /**
   * DataBinderMapperImpl lists the ivEmpty id at this position.
   */
  public final ImageView emptyView;

  /**
   * DataBinderMapperImpl lists the llBatch id at this position.
   */
  public final StkLinearLayout rlRightShow;

  /**
   * DataBinderMapperImpl lists the rvAlbum id at this position.
   */
  public final StkRecycleView rvSinglePic;

  public final StkRecycleView rvBatch;

  public final TextView tvBatchDealSelected;

  /**
   * DataBinderMapperImpl lists the tvTitle id at this position.
   */
  public final TextView tvSinglePic;

  public ActivitySelAlbumVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivTitleBack, ImageView linNoPerSmartPic, ImageView emptyView, StkLinearLayout rlRightShow, StkRecycleView rvSinglePic, StkRecycleView rvBatch, TextView tvBatchDealSelected, TextView tvSinglePic) {
    super((Object) _bindingComponent, _root, 0);
    this.ivTitleBack = ivTitleBack;
    this.linNoPerSmartPic = linNoPerSmartPic;
    this.emptyView = emptyView;
    this.rlRightShow = rlRightShow;
    this.rvSinglePic = rvSinglePic;
    this.rvBatch = rvBatch;
    this.tvBatchDealSelected = tvBatchDealSelected;
    this.tvSinglePic = tvSinglePic;
  }
}
