/*
 * Keeps a list of Fresco memory-trimmable objects and, when trim is called, passes the given trim
 * type to each one in the order they were registered. Registering, removing and trimming all lock
 * on this instance, so the three never interleave.
 */
package tl.novel.utils;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrescoMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
    public final List trimmables = new ArrayList<>();

    @Override
    public synchronized void registerMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        trimmables.add(memoryTrimmable);
    }

    @Override
    public synchronized void unregisterMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
        // List.remove drops only the first equal entry, so an object registered twice is still
        // registered once after this call.
        trimmables.remove(memoryTrimmable);
    }

    public synchronized void trim(MemoryTrimType trimType) {
        for(Iterator<MemoryTrimmable> it = trimmables.iterator(); it.hasNext(); ) {
            it.next().trim(trimType);
        }
    }
}
