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
  public final ImageView ivAudio;

  public final ImageView ivFile;

  public final ImageView ivImage;

  public final ImageView ivVideo;

  public final StkRelativeLayout container;

  public FragmentCompressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAudio, ImageView ivFile, ImageView ivImage, ImageView ivVideo, StkRelativeLayout container) {
    super((Object) _bindingComponent, _root, 0);
    this.ivAudio = ivAudio;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.container = container;
  }
}
