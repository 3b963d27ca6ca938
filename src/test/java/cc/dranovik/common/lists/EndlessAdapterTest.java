/*
 * Drives EndlessAdapter's next-page trigger by binding positions directly through onBindViewHolder
 * under Robolectric, recording every page number that onStartLoad receives. The shared adapter
 * calls setPage inside onStartLoad, while the second test's adapter does not, which shows that
 * requests still advance without it. Together the tests show that binding position 5 of 10
 * requests nothing, that binding 7 to 9 requests page 2 once, and that setMoreItems(false)
 * suppresses requests. createViewItem returns null because the tests build their ViewHolders
 * themselves.
 */
package cc.dranovik.common.lists;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessAdapterTest {

    private final List<Integer> requestedPages = new ArrayList<>();

    private final EndlessAdapter<String> adapter = new EndlessAdapter<String>(3) {
        @Override
        protected void onStartLoad(int page) {
            requestedPages.add(page);
            setPage(page);
        }

        @Override
        public void onStopLoad() {
        }

        @Override
        public BaseItemView<String> createViewItem(Context context, int viewType) {
            return null;
        }
    };

    private void bind(int position) {
        // Each bind gets a new holder around a bare View, since the tests only care about which
        // position is bound.
        adapter.onBindViewHolder(new BaseRecycleAdapter.ViewHolder(new View(RuntimeEnvironment.getApplication())), position);
    }

    private static List<String> rows(int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add("row " + i);
        return rows;
    }

    @Test
    public void asksForNextPageNearTheEndOnce() {
        adapter.setItems(rows(10));

        // With ten rows, position 5 triggers nothing, but binding 7, 8 and 9 yields exactly one
        // request for page 2, so repeated binds near the end do not repeat the request.
        bind(5);
        assertEquals(0, requestedPages.size());
        bind(7);
        bind(8);
        bind(9);
        assertEquals(List.of(2), requestedPages);

        List<String> all = rows(20);
        // After the list grows to twenty rows, binding 17 asks for page 3, one past the page that
        // onStartLoad set.
        adapter.setItems(all);
        bind(17);
        assertEquals(List.of(2, 3), requestedPages);
    }

    @Test
    public void asksForTheFollowingPagesWhenTheListDoesNotSetThePage() {
        EndlessAdapter<String> searchAdapter = new EndlessAdapter<String>(3) {
            @Override
            protected void onStartLoad(int page) {
                requestedPages.add(page);
            }

            @Override
            public void onStopLoad() {
            }

            @Override
            public BaseItemView<String> createViewItem(Context context, int viewType) {
                return null;
            }
        };
        // Ten rows, then ten more through addItems: binding the last row each time is expected to
        // request page 2 and then page 3, even though this adapter never calls setPage.
        searchAdapter.setItems(rows(10));
        searchAdapter.onBindViewHolder(new BaseRecycleAdapter.ViewHolder(new View(RuntimeEnvironment.getApplication())), 9);
        searchAdapter.addItems(rows(10));
        searchAdapter.onBindViewHolder(new BaseRecycleAdapter.ViewHolder(new View(RuntimeEnvironment.getApplication())), 19);

        assertEquals(List.of(2, 3), requestedPages);
    }

    @Test
    public void stopsWhenThereAreNoMoreItems() {
        adapter.setItems(rows(4));
        // Once setMoreItems(false) is set, binding the last row is expected to request nothing.
        adapter.setMoreItems(false);

        bind(3);
        assertEquals(0, requestedPages.size());
    }
}
