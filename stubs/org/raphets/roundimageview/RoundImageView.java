// Stand-in for RoundImageView (not served here): the plain ImageView.
package org.raphets.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
