/*
 * Abstract binding that holds the fourteen views of the video compress layout as final fields.
 * Each field is set once, by the constructor, from the views it is given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the compress video screen layout, with its views in constructor order.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
  /**
   * This is the first parameter, found by the ivRemoveAudio id; the picture binding has no such
   * view.
   */
  public final ImageView ivRemoveAudio;

  public final ImageView ivCompressBack;

  /**
   * ivFormat1 to ivFormat4 and ivLevel1 to ivLevel4 come from ids of the same names; a field is
   * null when the layout lacks its id.
   */
  public final ImageView ivFormat1;

  public final ImageView ivFormat2;

  public final ImageView ivFormat3;

  public final ImageView ivFormat4;

  public final ImageView ivLevel1;

  public final ImageView ivLevel2;

  public final ImageView ivLevel3;

  public final ImageView ivLevel4;

  public final ImageView ivCompressStart;

  /**
   * Unlike in the picture binding, the event container comes after the start button here.
   */
  public final StkRelativeLayout compressEventContainer;

  public final StkRecycleView rvCompress;

  public final TextView tvCompressTitle;

  public ActivityCompressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivRemoveAudio, ImageView ivCompressBack, ImageView ivFormat1, ImageView ivFormat2, ImageView ivFormat3, ImageView ivFormat4, ImageView ivLevel1, ImageView ivLevel2, ImageView ivLevel3, ImageView ivLevel4, ImageView ivCompressStart, StkRelativeLayout compressEventContainer, StkRecycleView rvCompress, TextView tvCompressTitle) {
    // The cast to Object picks the ViewDataBinding constructor that takes an Object component; 0
    // means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.ivRemoveAudio = ivRemoveAudio;
    this.ivCompressBack = ivCompressBack;
    this.ivFormat1 = ivFormat1;
    this.ivFormat2 = ivFormat2;
    this.ivFormat3 = ivFormat3;
    this.ivFormat4 = ivFormat4;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivCompressStart = ivCompressStart;
    this.compressEventContainer = compressEventContainer;
    this.rvCompress = rvCompress;
    this.tvCompressTitle = tvCompressTitle;
  }
}
