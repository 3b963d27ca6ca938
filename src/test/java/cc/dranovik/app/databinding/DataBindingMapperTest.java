/*
 * Inflates layouts of the app, common and chat modules through DataBindingUtil with an inflater
 * themed by R.style.AppTheme, sets a view model, flushes with executePendingBindings and reads the
 * bound text off the view. Two app tests also pin the concrete binding class returned. View models
 * typed by interface come from proxy, and the chat test checks the reverse direction too, from a
 * setText on the view back into the view model.
 */
package cc.dranovik.app.databinding;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Proxy;

import cc.dranovik.app.R;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView;
import cc.dranovik.app.ui.exhibitors.CategoryHeaderViewModel;
import cc.dranovik.chat.ChatRepositoryManager;
import cc.dranovik.chat.conversation.ChatTypeMessageViewModel;
import cc.dranovik.chat.databinding.ChatTypeMessageBinding;
import cc.dranovik.common.databinding.ProgressButtonBinding;
import cc.dranovik.common.views.progressindicators.ProgressButtonViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** DataBindingUtil finds each layout's binding through the mappers, and the binding shows its view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object termsText) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            if (m.getName().equals("getTermsText")) return termsText;
            if (m.getName().startsWith("getDrawable")) return new ColorDrawable();
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class || r == long.class) return 0;
            return null;
        });
    }

    @Test
    public void appLayoutWithImplInTreeShowsItsViewModel() {
        CategoryLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.category_layout, null, false);
        ExhibitorCategoryModel category = new ExhibitorCategoryModel();
        category.name = "Food court";
        category.color = "#336699";
        CategoryHeaderViewModel viewModel = new CategoryHeaderViewModel();
        viewModel.setModel(category);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // The concrete class shows which binding the mappers chose for this layout.
        assertEquals(CategoryLayoutBindingImpl.class, binding.getClass());
        assertEquals("Food court", binding.textView.getText().toString());
    }

    @Test
    public void appLayoutWithWrittenBindingShowsItsViewModel() {
        TermsOfUseBinding binding = DataBindingUtil.inflate(inflater, R.layout.terms_of_use, null, false);

        // Set through the generic setVariable with the app's BR id rather than a typed setter.
        binding.setVariable(cc.dranovik.app.BR.viewModel, proxy(TermsOfUserView.class, "Terms of use"));
        binding.executePendingBindings();

        assertEquals(TermsOfUseBindingImpl.class, binding.getClass());
        assertEquals("Terms of use", binding.termsText.getText().toString());
    }

    @Test
    public void commonMergeLayoutShowsItsViewModel() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // A parent with attachToParent true is given, as LayoutInflater demands for a merge root.
        ProgressButtonBinding binding = DataBindingUtil.inflate(inflater, cc.dranovik.common.R.layout.progress_button, parent, true);

        binding.setViewModel(new ProgressButtonViewModel(0, "Send"));
        binding.executePendingBindings();

        assertEquals("Send", binding.progressButton.getText().toString());
    }

    @Test
    public void chatTypeMessageBindsBothWays() {
        ChatTypeMessageBinding binding = DataBindingUtil.inflate(inflater, cc.dranovik.chat.R.layout.chat_type_message, null, false);
        // The repository is a proxy whose methods return only defaults.
        ChatTypeMessageViewModel viewModel = new ChatTypeMessageViewModel(proxy(ChatRepositoryManager.class, null));

        binding.setViewModel(viewModel);
        // The observable is set after the view model is bound; executePendingBindings then pushes
        // it into the view.
        viewModel.getMessage().set("Hello");
        binding.executePendingBindings();
        assertEquals("Hello", binding.newMessage.getText().toString());

        // The reverse update needs no executePendingBindings: the view model holds the typed text
        // right after setText.
        binding.newMessage.setText("Typed");
        assertEquals("Typed", viewModel.getMessage().get());
    }
}
