/*
 * Returns a fresh ZProduct1 on every get(), while Holder.INSTANCE holds one shared factory created
 * on first access.
 */
package app.layout;

import dagger.internal.Factory;

public final class SingletonProvider1 implements Factory {
	@Override
	public Object get() {
		return new ZProduct1();
	}

	public static final class Holder {
		public static final SingletonProvider1 INSTANCE = new SingletonProvider1();
	}
}
