// Stand-in for com.mojang.serialization.DataResult (generated skeleton: members the mod calls).
package com.mojang.serialization;

import java.util.Optional;

public class DataResult<R> {
    protected DataResult() {}
    public Optional<R> result() { throw new UnsupportedOperationException(); }
}
