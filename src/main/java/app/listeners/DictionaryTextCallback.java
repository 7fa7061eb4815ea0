/*
 * A Kotlin one-argument function that clears the Dictionary screen's loading state when it is
 * invoked. Its string argument is null-checked and not otherwise used.
 */
package app.listeners;

import com.garmedor.translator.activity.Dictionary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DictionaryTextCallback
  extends Lambda
  implements Function1
{
  public final Dictionary dictionary;
  
  public DictionaryTextCallback(Dictionary dictionary)
  {
    // Arity 1 passed to Lambda matches the single parameter of Function1.
    super(1);
    this.dictionary = dictionary;
  }
  
  public final Object invoke(Object text)
  {
    text = (String)text;
    Intrinsics.checkNotNullParameter(text, "it");
    this.dictionary.setLoading(false);
    return Unit.INSTANCE;
  }
}
