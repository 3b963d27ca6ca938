package cc.dranovik.app.ui.fragments;

/**
 * A DranovikFragment whose content is always data-bound: subclasses give getContentId() and
 * createViewModel().
 */
public abstract class BaseFragment extends DranovikFragment {

    public BaseFragment() {
        setDataBindingEnabled(true);
    }

    @Override
    public abstract int getContentId();
}
