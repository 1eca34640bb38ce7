// Stand-in for the host's class net.minecraft.util.ActionResult: a result type with a value.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType type;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
	}

	/** getType */
	public ActionResultType func_188397_a() {
		return type;
	}
}
