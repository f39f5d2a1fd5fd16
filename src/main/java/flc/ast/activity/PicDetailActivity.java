/*
 * Shows one image with its name as the title. initView reads the path and name from the
 * "videoPath" and "videoName" extras. initData has Glide load that path into the image view. The
 * back button closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicDetailBinding;

public class PicDetailActivity extends BaseAc<ActivityPicDetailBinding> {
    
    private String picPath;
    private String Title;
    
    @Override
    public int onCreate() {
        return R.layout.activity_pic_detail;
    }
    
    @Override
    public void initView() {
        picPath = getIntent().getStringExtra("videoPath");
        Title = getIntent().getStringExtra("videoName");
        mDataBinding.tvTitle.setText(Title);
        mDataBinding.ivInfoBack.setOnClickListener(this);
    }
    
    @Override
    public void initData() {
        Glide.with(this)
                .load(picPath)
                .into(mDataBinding.ivPicDetail);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivInfoBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
