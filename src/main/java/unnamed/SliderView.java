/*
 * Builds one slide in code: a centre-cropped image filling the frame and a caption strip pinned to
 * the bottom, with Glide loading the picture from a URL and a click listener that reports which
 * slide was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tortator.music.R;

/**
 * One slide of the slider: a picture with a caption along its bottom.
 */
public class SliderView extends FrameLayout {
    private final ImageView image;
    private final TextView description;

    public SliderView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.color.colorTabText);
        description = new TextView(context);
        description.setBackgroundColor(0x99000000);
        description.setTextColor(0xFFFFFFFF);
        // The image is added first and the caption second, so the caption draws on top of it; the
        // background resource shows until Glide has loaded the picture.
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(image);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setOnSliderClickListener(OnSliderClickListener listener) {
        setOnClickListener(v -> listener.onSliderClick(this));
    }

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }
}
