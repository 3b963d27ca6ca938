/*
 * Shows a horizontal row of user avatar images, followed by a "+N" counter when there are more
 * users than fit. Callers either pass photo URLs with a total count to setAvatarsImages, or call
 * setTotalAvatars first and then pass users to setAvatarsUser, which collects their photos and
 * delegates. Each call rebuilds the children from scratch, and avatarNumber caps how many images
 * are shown.
 */
package cc.dranovik.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.ui.exhibitors.BindingUtils;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.avatarlist.SquareTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class AvatarsListView extends LinearLayout {
    int layoutW = 0;
    int layoutH = 0;
    /**
     * Maximum number of images shown, and also the amount subtracted from the total to get the
     * counter value.
     */
    int avatarNumber = 4;
    private int totalAvatars;

    public AvatarsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public AvatarsListView(Context context) {
        this(context, null);
    }

    public AvatarsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * rest is the total number of users, not the leftover. For example, with avatarNumber 4 and
     * rest 10, up to four images are added and then "+6". With rest 4 or less, no counter appears,
     * and a null or empty list can still produce a counter.
     */
    public void setAvatarsImages(List<String> avatars, int rest) {
        // Clearing first makes repeated calls replace the row rather than append to it.
        removeAllViews();

        if (!Utils.isEmpty(avatars)) {
            for (int i = 0; i < avatars.size() && i < avatarNumber; i++) {
                RoundedAvatar avatar = new RoundedAvatar(getContext());
                addView(avatar);
                // Each avatar already has its fixed size and margin from the RoundedAvatar
                // constructor before its image is loaded.
                BindingUtils.loadImage(avatar, true, avatars.get(i));
            }
        }

        if (rest > avatarNumber) {
            addView(getNumberOfUsers(rest - avatarNumber));
        }
    }

    public void setAvatarNumber(int number) {
        avatarNumber = number;
    }

    /**
     * Uses the total stored by setTotalAvatars as the count, so that must be set first, otherwise
     * it stays 0 and no counter appears. A null list leaves the current children untouched.
     */
    public void setAvatarsUser(List<User> users) {
        if (users == null)
            return;

        List<String> avatars = new ArrayList<>();
        for (User u : users) {
            avatars.add(u.photo);
        }
        setAvatarsImages(avatars, totalAvatars);
    }

    public void setTotalAvatars(int total) {
        this.totalAvatars = total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the spec sizes until both are nonzero, after which later measure passes leave
        // them unchanged.
        if (layoutH == 0 || layoutW == 0) {
            layoutW = View.MeasureSpec.getSize(widthMeasureSpec);
            layoutH = View.MeasureSpec.getSize(heightMeasureSpec);
        }
    }

    /**
     * Builds the overflow counter in white with a small left padding, where u is the number of
     * users beyond those shown.
     */
    private SquareTextView getNumberOfUsers(int u) {
        SquareTextView textView = new SquareTextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setCount(u);
        textView.setText(String.format(Locale.US, "+%d", u));
        textView.setPadding((int) getContext().getResources().getDimension(R.dimen.spacing_small), 0, 0, 0);
        return textView;
    }

    class RoundedAvatar extends AppCompatImageView {
        int imageSize;

        public RoundedAvatar(Context context) {
            this(context, null);
        }

        public RoundedAvatar(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundedAvatar(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // Size and right margin come from dimension resources, so every avatar takes the same
            // square space whatever its image.
            imageSize = (int) context.getResources().getDimension(R.dimen.image_size_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
            params.rightMargin = (int) context.getResources().getDimension(R.dimen.spacing_nano);
            setLayoutParams(params);
        }
    }
}
