/*
 * Performs dependency injection by reflection. Each variant takes the application's BaseComponent,
 * looks for a public inject method whose parameter type is exactly the target's runtime class, and
 * invokes it with the target. If no such method exists, it retries with the class whose name is
 * the runtime class name minus its last character. The Context and Object variants reach the
 * component through the context's application and wrap lookup or invocation failures in
 * RuntimeException. The presenter variant finds the application through the presenter's view and
 * only logs failures.
 */
package com.pridedex.base.mvp;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

import injection.BaseComponent;

public class ComponentUtils {

    private static Logger logger = Logger.getLogger(ComponentUtils.class);

    public static void inject(Context context) {
        // The application context must be a BaseApplication; any other type makes this cast throw
        // ClassCastException.
        BaseComponent component = ((BaseApplication) context.getApplicationContext()).component();
        Class<?> componentClass = component.getClass();

        Method injectMethod = null;
        try {
            // getMethod matches parameter types exactly, so an inject overload declared for a
            // superclass of the runtime class is not found here.
            injectMethod = componentClass.getMethod("inject", context.getClass());
        } catch (NoSuchMethodException e) {
            // ignore
        }
        if (injectMethod == null) {
            // 去掉类名最后一个字符后再查找
            String contextClassName = context.getClass().getName();
            // Example: a runtime class named com.a.HomeActivity_ is retried as com.a.HomeActivity.
            // If that class or method is absent, the exception is rethrown wrapped in
            // RuntimeException.
            contextClassName = contextClassName.substring(0, contextClassName.length() - 1);
            try {
                injectMethod = componentClass.getMethod("inject", Class.forName(contextClassName));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        if (injectMethod != null) {
            try {
                // Exceptions thrown inside the inject method itself arrive wrapped by reflection
                // and are rethrown wrapped again.
                injectMethod.invoke(component, context);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Same lookup as inject(Context), but for any object such as a fragment; the context is used
     * only to reach the application component.
     */
    public static void inject(Object obj, Context context) {
        BaseComponent component = ((BaseApplication) context.getApplicationContext()).component();
        Class<?> componentClass = component.getClass();

        Method injectMethod = null;
        try {
            injectMethod = componentClass.getMethod("inject", obj.getClass());
        } catch (NoSuchMethodException e) {
            // ignore
        }
        if (injectMethod == null) {
            String contextClassName = obj.getClass().getName();
            contextClassName = contextClassName.substring(0, contextClassName.length() - 1);
            try {
                injectMethod = componentClass.getMethod("inject", Class.forName(contextClassName));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        if (injectMethod != null) {
            try {
                injectMethod.invoke(component, obj);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void inject(BasePresenter<?> presenter) {
        Object viewObj = presenter.getView().get();
        // Returns without injecting when the presenter holds no view object.
        if (viewObj == null) {
            return;
        }
        BaseApplication application = null;
        // The application is reached through whatever the view is: a Context directly, a support
        // or platform fragment through its activity, or a presentation, dialog or plain view
        // through its context.
        if (viewObj instanceof Context) {
            application = (BaseApplication) ((Context) viewObj).getApplicationContext();
        } else if (viewObj instanceof Fragment) {
            application = (BaseApplication) ((Fragment) viewObj).getActivity().getApplication();
        } else if (viewObj instanceof android.app.Fragment) {
            application = (BaseApplication) ((android.app.Fragment) viewObj).getActivity().getApplication();
        } else if (viewObj instanceof Presentation) {
            application = (BaseApplication) ((Presentation) viewObj).getContext().getApplicationContext();
        } else if (viewObj instanceof Dialog) {
            application = (BaseApplication) ((Dialog) viewObj).getContext().getApplicationContext();
        } else if (viewObj instanceof View) {
            application = (BaseApplication) ((View) viewObj).getContext().getApplicationContext();
        }

        BaseComponent component = application.component();
        Class<?> componentClass = component.getClass();

        Method injectMethod = null;
        try {
            injectMethod = componentClass.getMethod("inject", presenter.getClass());
        } catch (NoSuchMethodException e) {
            // ignore
        }
        if (injectMethod == null) {
            String contextClassName = presenter.getClass().getName();
            contextClassName = contextClassName.substring(0, contextClassName.length() - 1);
            try {
                injectMethod = componentClass.getMethod("inject", Class.forName(contextClassName));
            } catch (Exception e) {
                // Unlike the other two variants, failures here are only logged as warnings, so a
                // presenter without a matching inject method is simply left uninjected.
                logger.warn(e, e);
            }
        }

        if (injectMethod != null) {
            try {
                injectMethod.invoke(component, presenter);
            } catch (Exception e) {
                logger.warn(e, e);
            }
        }
    }
}
