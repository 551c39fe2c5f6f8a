package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and equality that the decompiled classes call, under the names they call them;
 * each one is Kotlin's own Intrinsics check. Kept so that their call sites stay as written.
 */
public final class NullChecks {

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void checkParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkNotNullParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkExpression(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void throwUninitializedProperty(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static void throwUninitialized(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static void throwUninitializedPropertyAccessException(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }
}
