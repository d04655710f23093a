// Stand-in for Gson's TypeToken: b is the type argument of the anonymous subclass, as Gson's TypeToken reads it.
package s8;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Must be created as an anonymous subclass with a type argument");
        }
        b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
