/*
 * Builds each coroutine service iterator from one hard-coded Android implementation, so callers
 * get exactly one exception pre-handler and one main dispatcher factory.
 */
package util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Fixed service lists used in place of ServiceLoader lookups
public final class ServiceLoaders {

  public static Iterator<CoroutineExceptionHandler> loadExceptionPreHandlers() {
    // Any failure while constructing the handler is rethrown as ServiceConfigurationError, the
    // error that ServiceLoader iteration itself raises, so callers handle both paths alike.
    try {
      return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  public static Iterator<MainDispatcherFactory> loadDispatcherFactories() {
    try {
      // Uses the same wrapping as above for the dispatcher factory.
      return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }
}
