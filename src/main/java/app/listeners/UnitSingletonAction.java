package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared zero-argument no-op; invoking it only returns Unit.
 */
public final class UnitSingletonAction
  extends Lambda
  implements Function0
{
  public static final UnitSingletonAction INSTANCE = new UnitSingletonAction();
  
  public UnitSingletonAction()
  {
    super(0);
  }
  
  @Override
  public final Object invoke()
  {
    return Unit.INSTANCE;
  }
}
