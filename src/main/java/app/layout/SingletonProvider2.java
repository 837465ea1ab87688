/*
 * Returns a fresh ZProduct2 on every get(), while Holder.INSTANCE holds one shared factory created
 * on first access.
 */
package app.layout;

import dagger.internal.Factory;

public final class SingletonProvider2 implements Factory {
	@Override
	public Object get() {
		return new ZProduct2();
	}

	public static final class Holder {
		public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
	}
}
