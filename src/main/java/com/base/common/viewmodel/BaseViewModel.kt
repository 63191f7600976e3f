/*
 * Base of the screens' view models, holding the application through AndroidViewModel; classOf
 * picks a screen's view model class by reflecting on its generic superclasses.
 */
package com.base.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.lang.reflect.ParameterizedType

// The view model the screens' bases create; screens with nothing of their own use it directly.
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /** The view model class that [screen]'s class names in its type arguments below [base]; else BaseViewModel. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <VM : BaseViewModel> classOf(screen: Any, base: Class<*>): Class<VM> {
            var type: Class<*>? = screen.javaClass
            // Walks from the screen's class up to, but not into, base; X :
            // BaseActivity<SomeBinding, SomeViewModel> yields SomeViewModel at the first step.
            while (type != null && type != base) {
                val generic = type.genericSuperclass
                if (generic is ParameterizedType) {
                    // A binding class fails the assignability test and a type variable is not a
                    // Class, so both are skipped.
                    val argument = generic.actualTypeArguments.firstOrNull {
                        it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
                    }
                    if (argument != null) {
                        return argument as Class<VM>
                    }
                }
                type = type.superclass
            }
            // Reached when no level names a view model, or when the screen's class does not extend
            // base.
            return BaseViewModel::class.java as Class<VM>
        }
    }
}
