package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding runtime's DataBinderMapper, which can't be had here: turns a
 * layout's root view into its binding, or null for a layout it doesn't know.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The mappers of the libraries whose layouts this one's may hold. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
