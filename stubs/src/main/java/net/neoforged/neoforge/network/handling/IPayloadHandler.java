// Stand-in for net.neoforged.neoforge.network.handling.IPayloadHandler (generated skeleton: members the mod calls).
package net.neoforged.neoforge.network.handling;


public interface IPayloadHandler<T> {
    void handle(T p0, IPayloadContext p1);
}
