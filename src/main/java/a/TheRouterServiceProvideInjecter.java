package a;

import android.content.Context;

import com.therouter.flow.Digraph;

import java.lang.reflect.Method;

/**
 * TheRouter's entry points (the library ships this class empty; its Gradle plugin would fill it).
 * Without that plugin the app registers the route maps of its modules here, and hands each injected
 * object to the {@code X__TheRouter__Autowired} class generated beside its class.
 */
public final class TheRouterServiceProvideInjecter {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    private TheRouterServiceProvideInjecter() {
    }

    public static void trojan() {
    }

    /** Fills the {@code @Autowired} fields of obj through the generated class of its class and of each superclass. */
    public static void autowiredInject(Object obj) {
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method inject = Class.forName(c.getName() + "__TheRouter__Autowired")
                        .getMethod("autowiredInject", c);
                inject.invoke(null, obj);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // c has no @Autowired field
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("autowiredInject " + c.getName(), e);
            }
        }
    }

    public static void addFlowTask(Context context, Digraph digraph) {
    }

    public static void initDefaultRouteMap() {
        RouterMap__TheRouter__1165889112.addRoute();
        RouterMap__TheRouter__1241395382.addRoute();
        RouterMap__TheRouter__1461557414.addRoute();
        RouterMap__TheRouter__1565486738.addRoute();
        RouterMap__TheRouter__1789826121.addRoute();
        RouterMap__TheRouter__1943720385.addRoute();
        RouterMap__TheRouter__2071516792.addRoute();
        RouterMap__TheRouter__2085142700.addRoute();
        RouterMap__TheRouter__697781374.addRoute();
    }
}
