// Stand-in for DataFixerUpper's class com.mojang.datafixers.Dynamic: serialized data (none is read here).
package com.mojang.datafixers;

public class Dynamic<T> {
}
