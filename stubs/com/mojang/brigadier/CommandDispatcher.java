// Stand-in for Brigadier's class com.mojang.brigadier.CommandDispatcher (Brigadier is not served).
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
