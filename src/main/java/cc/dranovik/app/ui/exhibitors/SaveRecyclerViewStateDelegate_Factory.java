/*
 * Supplies SaveRecyclerViewStateDelegate objects, which take no dependencies. create() returns one
 * shared factory. get() and newInstance() build a new delegate on every call.
 */
package cc.dranovik.app.ui.exhibitors;

import dagger.internal.Factory;

public final class SaveRecyclerViewStateDelegate_Factory implements Factory<SaveRecyclerViewStateDelegate> {
    @Override
    public SaveRecyclerViewStateDelegate get() {
        return newInstance();
    }

    public static SaveRecyclerViewStateDelegate_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SaveRecyclerViewStateDelegate newInstance() {
        return new SaveRecyclerViewStateDelegate();
    }

    /**
     * INSTANCE is created only when create() first touches this holder class, and class
     * initialization guarantees it is built exactly once.
     */
    private static final class InstanceHolder {
        private static final SaveRecyclerViewStateDelegate_Factory INSTANCE =
                new SaveRecyclerViewStateDelegate_Factory();
    }
}
