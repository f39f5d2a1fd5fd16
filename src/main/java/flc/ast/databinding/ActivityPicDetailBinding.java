package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the picture detail layout, exposing two image views and a text view.
 */
public abstract class ActivityPicDetailBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView textView;

  public ActivityPicDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, TextView textView) {
    // The 0 means there are no observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }
}
