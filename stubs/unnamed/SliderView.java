/*
 * Stand-in for the image slider library's slide (a SliderView of the auto image slider, renamed
 * into the tree; not served here): an image loaded from a URL with its description below it,
 * reporting a tap to its listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class SliderView {
    private final Context context;
    private String imageUrl;
    private String description;
    private OnSliderClickListener listener;
    private View view;

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    public SliderView(Context context) {
        this.context = context;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
    }

    /** The slide's view, made on first use. */
    public View getView() {
        if (view == null) {
            FrameLayout frame = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView text = new TextView(context);
            text.setText(description);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(0x99000000);
            text.setPadding(16, 8, 16, 8);
            frame.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            Glide.with(context).load(imageUrl).into(image);
            frame.setOnClickListener(v -> {
                if (listener != null) listener.onSliderClick(this);
            });
            view = frame;
        }
        return view;
    }
}
