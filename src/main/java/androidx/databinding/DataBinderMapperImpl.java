/*
 * Keeps a flat list of binding mappers, starting with the app's own mapper and adding, depth
 * first, each mapper that collectDependencies() reports. getDataBinder asks them in list order and
 * takes the first binding that is not null.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper: com.belviren.calculator.DataBinderMapperImpl and the mappers that its
 * collectDependencies() names, asked in that order.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        addMapper(new com.belviren.calculator.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        mMappers.add(mapper);
        // Recursion adds a dependency that two mappers share twice; the second copy is asked only
        // after the first has returned null, so no result changes.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Reached only when no mapper knows layoutId.
        return null;
    }
}
