/*
 * Screen that hosts the recommendations list fragment in R.id.container and, when asked through
 * moveForward, stacks a RecommendedByFragment for one recommendation on top of it. The list
 * fragment is added only on a fresh start, since after recreation the fragment manager restores
 * it. Back navigation puts the list title back when leaving the stacked fragment.
 */
package cc.dranovik.app.ui.recommendations;

import android.os.Bundle;

import cc.dranovik.app.R;
import cc.dranovik.app.backend.models.Recommendation;
import cc.dranovik.app.databinding.ActivityRecommendationBinding;
import cc.dranovik.common.architecture.Navigator;

import timber.log.Timber;

public class RecommendationsActivity extends Hilt_RecommendationsActivity {

    private RecommendationsFragment fragment;

    @Override
    public int contentId() {
        return R.layout.activity_recommendation;
    }


    @Override
    public ActivityRecommendationBinding getViewDataBinding() {
        return (ActivityRecommendationBinding) super.getViewDataBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDataBindingEnabled(true);
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the list fragment, so adding
        // it again would stack a duplicate; in that case the field stays null.
        if (savedInstanceState == null) {
            // add the recommendations list fragment
            fragment = RecommendationsFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public void moveForward(Navigator.Options options, Object... data) {
        super.moveForward(options, data);
        // Only START_RECOMMENDED_BY_FRAGMENT is handled here; any other option gets only what
        // super.moveForward already did.
        switch (options) {

            case START_RECOMMENDED_BY_FRAGMENT:
                // Expects data to hold the Recommendation first and an Integer second. The
                // fragment is added over the list rather than replacing it, and goes on the back
                // stack so Back returns to the list.
                if (data[0] != null && data[0] instanceof Recommendation) {
                    Recommendation recommendation = (Recommendation) data[0];
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container,
                                    RecommendedByFragment.Companion.newInstance(
                                            new RecommendedByFragment.Companion.Args(recommendation, (Integer)data[1])))
                            .addToBackStack("RecommendedByFragment")
                            .commit();


                } else {
                    // Any other payload is only logged, and nothing is shown.
                    Timber.d("Move forward data[0] should be instanceOf recommendation but data[0] was %s",
                            data[0] == null ? "Null" : data[0].getClass().getName()
                    );
                }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
    }


    @Override
    public void onBackPressed() {
        // With the list and one RecommendedByFragment added the count is 2, so this Back press
        // returns to the list and its title is restored first.
        if (getSupportFragmentManager().getFragments().size() == 2)
            setTitle(R.string.title_Recommendations);
        super.onBackPressed();

    }
}
