/*
 * Returns a fresh ZProduct3 on every get(), while Holder.INSTANCE holds one shared factory created
 * on first access.
 */
package app.layout;

import dagger.internal.Factory;

public final class SingletonProvider3 implements Factory {
	@Override
	public Object get() {
		return new ZProduct3();
	}

	public static final class Holder {
		public static final SingletonProvider3 INSTANCE = new SingletonProvider3();
	}
}
