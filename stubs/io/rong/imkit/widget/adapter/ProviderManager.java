// Stand-in for RongCloud's io.rong.imkit.widget.adapter.ProviderManager (RongCloud SDK, which no registry serves):
// picks the provider of an item; the last added one that takes it wins.
package io.rong.imkit.widget.adapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new CopyOnWriteArrayList<>();

    public void addProvider(IViewProvider<T> provider) {
        providers.add(provider);
    }

    public void replaceProvider(Class<?> oldProviderClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public int getItemViewType(T item) {
        for (int i = providers.size() - 1; i >= 0; i--) if (providers.get(i).isItemViewType(item)) return i;
        return 0;
    }

    public IViewProvider<T> getProvider(int viewType) {
        return providers.get(viewType);
    }

    public IViewProvider<T> getProvider(T item) {
        return getProvider(getItemViewType(item));
    }
}
