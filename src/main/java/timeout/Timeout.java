/*
 * Runtime-retained annotation that carries a duration as an amount and its TimeUnit.
 */
package timeout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface Timeout {
  long value();
  TimeUnit unit();
}
