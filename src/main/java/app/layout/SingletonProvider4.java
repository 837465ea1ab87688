/*
 * Returns a fresh ZProduct4 on every get(), while Holder.INSTANCE holds one shared factory created
 * on first access.
 */
package app.layout;

import dagger.internal.Factory;

public final class SingletonProvider4 implements Factory {
	@Override
	public Object get() {
		return new ZProduct4();
	}

	public static final class Holder {
		public static final SingletonProvider4 INSTANCE = new SingletonProvider4();
	}
}
