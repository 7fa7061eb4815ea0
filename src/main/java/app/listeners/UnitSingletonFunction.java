package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function shared through INSTANCE; invoking it does nothing and returns Unit.
 */
public final class UnitSingletonFunction
  extends Lambda
  implements Function0
{
  public static final UnitSingletonFunction INSTANCE = new UnitSingletonFunction();
  
  public UnitSingletonFunction()
  {
    super(0);
  }
  
  @Override
  public final Object invoke()
  {
    return Unit.INSTANCE;
  }
}
