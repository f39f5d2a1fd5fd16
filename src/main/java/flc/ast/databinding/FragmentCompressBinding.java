/*
 * Abstract binding for the compress tab: four entry images, for video and picture, each batch or
 * single, plus the layout container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the compress tab layout, with its views in constructor order.
 */
public abstract class FragmentCompressBinding extends ViewDataBinding {
  public final ImageView ivVideoBatch;

  public final ImageView ivVideoSingle;

  public final ImageView ivPicBatch;

  public final ImageView ivPicSingle;

  public final StkRelativeLayout container;

  /**
   * Parameter order matches DataBinderMapperImpl's ids: video batch, video single, picture batch,
   * picture single, then the container.
   */
  public FragmentCompressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivVideoBatch, ImageView ivVideoSingle, ImageView ivPicBatch, ImageView ivPicSingle, StkRelativeLayout container) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivVideoBatch = ivVideoBatch;
    this.ivVideoSingle = ivVideoSingle;
    this.ivPicBatch = ivPicBatch;
    this.ivPicSingle = ivPicSingle;
    this.container = container;
  }
}
