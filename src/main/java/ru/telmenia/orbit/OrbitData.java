/*
 * Persists every home as an asteroid cell with its founder, team, crew name, open flag, spawn and
 * pad positions, and pending join requests, plus a hub version number. get loads or creates the
 * single instance in the overworld's data storage. Lookups scan homes in insertion order. Callers
 * that change a Home's public fields must call setDirty themselves.
 */
package ru.telmenia.orbit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Реестр «Орбиты»: участков, команд и заявок на вступление. Берётся из
 * Overworld и переживает рестарты.
 */
public class OrbitData extends SavedData {

	/**
	 * team may be null, in which case save omits it and the admin list marks the home as
	 * abandoned; requests maps applicant UUID to the stored name in arrival order.
	 */
	public static final class Home {
		public final int index;
		public UUID team;
		public final UUID founder;
		public String founderName;
		public String name;
		public boolean open;
		public BlockPos spawn;
		public BlockPos pad;
		public long created;
		public boolean retired;
		public final Map<UUID, String> requests = new LinkedHashMap<>();

		public Home(int index, UUID founder, String founderName, String name) {
			this.index = index;
			this.founder = founder;
			this.founderName = founderName;
			this.name = name;
		}

		public BlockPos center() {
			return Cells.center(index);
		}

	}

	/**
	 * Keyed by Home.index; add replaces any home already stored under the same index.
	 */
	private final Map<Integer, Home> homes = new LinkedHashMap<>();
	public int hubVersion;

	public static OrbitData get(MinecraftServer server) {
		return server.overworld().getDataStorage().computeIfAbsent(
			new SavedData.Factory<>(OrbitData::new, OrbitData::load), "fmorbit"
		);
	}

	public Collection<Home> homes() {
		return homes.values();
	}

	/**
	 * Linear scan that returns the first home whose team equals the given UUID; a null team
	 * returns null rather than matching homes that have no team.
	 */
	public Home byTeam(UUID team) {
		if (team == null) return null;

		for (Home home : homes.values()) {
			if (team.equals(home.team)) return home;
		}

		return null;
	}

	/** Дом, основанный игроком, оставшийся без команды и не списанный. */
	public Home abandonedBy(UUID uuid) {
		for (Home home : homes.values()) {
			if (home.team == null && !home.retired && home.founder.equals(uuid)) return home;
		}

		return null;
	}

	public Home at(BlockPos pos) {
		for (Home home : homes.values()) {
			if (Cells.inside(home.center(), pos)) return home;
		}

		return null;
	}

	public int nextIndex() {
		int index = 0;
		while (homes.containsKey(index) || HomeJobs.reserved(index)) index++;
		return index;
	}

	public void add(Home home) {
		homes.put(home.index, home);
		setDirty();
	}

	public void dropRequests(UUID player) {
		for (Home home : homes.values()) {
			// Marks dirty only when a request was actually removed.
			if (home.requests.remove(player) != null) setDirty();
		}
	}

	public static OrbitData load(CompoundTag tag, HolderLookup.Provider lookup) {
		OrbitData data = new OrbitData();
		// A missing key reads as 0, so data saved without it starts at hub version 0.
		data.hubVersion = tag.getInt("hub");

		// A list stored with another type reads as empty.
		for (Tag entry : tag.getList("homes", Tag.TAG_COMPOUND)) {
			CompoundTag home = (CompoundTag) entry;
			Home state = new Home(home.getInt("index"), home.getUUID("founder"), home.getString("founderName"),
				home.getString("name"));
			state.retired = home.getBoolean("retired");

			if (home.hasUUID("team")) state.team = home.getUUID("team");

			state.open = home.getBoolean("open");
			state.created = home.getLong("created");
			// Missing positions fall back in a chain: spawn falls back to the block above the cell
			// centre, then pad falls back to spawn.
			state.spawn = NbtUtils.readBlockPos(home, "spawn").orElse(state.center().above());
			state.pad = NbtUtils.readBlockPos(home, "pad").orElse(state.spawn);

			for (Tag claim : home.getList("requests", Tag.TAG_COMPOUND)) {
				state.requests.put(((CompoundTag) claim).getUUID("id"), ((CompoundTag) claim).getString("name"));
			}

			data.homes.put(state.index, state);
		}

		return data;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider lookup) {
		tag.putInt("hub", hubVersion);
		ListTag homes = new ListTag();

		for (Home home : this.homes.values()) {
			CompoundTag entry = new CompoundTag();
			entry.putInt("index", home.index);
			entry.putUUID("founder", home.founder);
			entry.putBoolean("retired", home.retired);
			entry.putString("founderName", home.founderName);
			entry.putString("name", home.name);
			// team is written only when set, matching the hasUUID check in load.
			if (home.team != null) entry.putUUID("team", home.team);
			entry.putBoolean("open", home.open);
			entry.putLong("created", home.created);
			entry.put("spawn", NbtUtils.writeBlockPos(home.spawn));
			entry.put("pad", NbtUtils.writeBlockPos(home.pad));
			ListTag claims = new ListTag();

			home.requests.forEach((id, name) -> {
				CompoundTag claim = new CompoundTag();
				claim.putUUID("id", id);
				claim.putString("name", name);
				claims.add(claim);
			});

			entry.put("requests", claims);
			homes.add(entry);
		}

		tag.put("homes", homes);
		return tag;
	}
}
