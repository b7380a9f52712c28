// Stand-in for Minecraft's written book content.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;

public record WrittenBookContent(Filterable<String> title, String author, int generation,
                                 List<Filterable<Component>> pages, boolean resolved) {
    public CompoundTag save() {
        var tag = new CompoundTag();
        tag.putString("title", title.raw());
        tag.putString("author", author);
        tag.putInt("generation", generation);
        tag.putBoolean("resolved", resolved);
        var list = new ListTag();
        // Only raw text is saved, so filtered titles and pages are lost, and load rebuilds each
        // one as pass-through; Minecraft's component keeps both the raw and the filtered values.
        for (Filterable<Component> page : pages) list.add(new StringTag(Component.Serializer.toJson(page.raw(), null)));
        tag.put("pages", list);
        return tag;
    }

    public static WrittenBookContent load(CompoundTag tag) {
        List<Filterable<Component>> pages = new ArrayList<>();
        for (Tag page : tag.getList("pages", Tag.TAG_STRING)) {
            pages.add(Filterable.passThrough(Component.Serializer.fromJson(((StringTag) page).value(), null)));
        }
        return new WrittenBookContent(Filterable.passThrough(tag.getString("title")), tag.getString("author"),
                tag.getInt("generation"), pages, tag.getBoolean("resolved"));
    }
}
