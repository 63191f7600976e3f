/*
 * Callback base that, at construction, reads the type argument of its subclass's generic
 * superclass and stores it in mType for callers to read alongside OnCompleted.
 */
package com.beltanex.net.util;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求使用的回调，从子类的泛型参数得到响应类型。
 * @param <T>
 */
public abstract class RequestCompleted<T> {

    public Type mType;

    public RequestCompleted() {
        // getClass() returns the runtime subclass, so the type captured here is the one written in
        // new RequestCompleted<Foo>() { ... }.
        mType = getSuperclassTypeParameter(getClass());
    }

    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        //超类类型
        Type superclass = subclass.getGenericSuperclass();

        //判断是否带类型
        boolean isRawClass = superclass instanceof Class;
        // Works only when the direct superclass is parameterized; a raw subclass, or a subclass of
        // another subclass, makes this cast throw ClassCastException.
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // For a subclass declared as RequestCompleted<List<User>>, this returns a Type equal to
        // List<User>, which Gson.fromJson can take directly.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public abstract void OnCompleted(boolean success, T t);


}
