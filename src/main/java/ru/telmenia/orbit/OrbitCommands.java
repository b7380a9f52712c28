/*
 * Registers the /orbit command tree with Brigadier. Player branches open the crew screen, travel
 * to the hub or home, and answer join requests by name. The admin branch, gated at permission
 * level 2, lists and edits homes in OrbitData, rebuilds the hub, spawns ships and wrecks, and
 * moves riders between dimensions. Asteroid arguments are 1-based in commands and are converted to
 * the 0-based Home.index before lookup.
 */
package ru.telmenia.orbit;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ShipTravel;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class OrbitCommands {

	private OrbitCommands() {}

	static void register(RegisterCommandsEvent event) {
		// Top-level accept and decline take an applicant name, while the admin branch has its own
		// accept that takes an asteroid number and a name; Brigadier keeps them apart by their
		// place in the tree.
		event.getDispatcher().register(
			literal("orbit")
			.executes(context -> {
				// Bare /orbit opens the crew screen for the caller; getPlayerOrException makes it
				// fail for console sources.
				Crews.open(context.getSource().getPlayerOrException());
				return 1;
			})
			.then(literal("hub").executes(context -> {
				Routing.travelHub(context.getSource().getPlayerOrException());
				return 1;
			}))
			.then(literal("home").executes(context -> {
				Routing.travelHome(context.getSource().getPlayerOrException());
				return 1;
			}))
			.then(literal("accept")
				.then(argument("player", StringArgumentType.word())
					.executes(context -> answer(context, true))))
			.then(literal("decline")
				.then(argument("player", StringArgumentType.word())
					.executes(context -> answer(context, false))))
			.then(literal("admin")
				.requires(source -> source.hasPermission(2))
				.then(literal("list").executes(context -> {
					// Shows each home with its 1-based number, name, founder, and centre X and Z,
					// followed by flags for no team and open, and the pending request count.
					for (OrbitData.Home home : OrbitData.get(context.getSource().getServer()).homes()) {
						BlockPos pos = home.center();
						context.getSource().sendSuccess(
							() -> Component.literal("#" + (home.index + 1) + " «" + home.name + "» "
							+ home.founderName + " " + pos.getX() + " " + pos.getZ()
							+ (home.team == null ? " (покинут)" : "")
							+ (home.open ? " открыт" : "") + " заявок "
							+ home.requests.size()),
							false
						);
					}
					return 1;
				}))
				.then(literal("rebuildhub").executes(context -> {
					ServerLevel hub = context.getSource().getServer().getLevel(Dims.HUB);
					if (hub == null) return 0;
					HubBuilder.ensure(hub, OrbitData.get(context.getSource().getServer()), true);
					context.getSource().sendSuccess(() -> Component.literal("Хаб перестроен"), true);
					return 1;
				}))
				.then(literal("create")
					.then(argument("player", EntityArgument.player())
						.then(argument("open", BoolArgumentType.bool())
							.then(argument("name", StringArgumentType.greedyString())
								.executes(context -> {
									Crews.create(EntityArgument.getPlayer(context, "player"),
										StringArgumentType.getString(context, "name"),
										BoolArgumentType.getBool(context, "open"));
									return 1;
								})))))
				.then(literal("open")
					.then(argument("player", EntityArgument.player())
						.executes(context -> {
							Crews.open(EntityArgument.getPlayer(context, "player"));
							return 1;
						})))
				.then(literal("join")
					.then(argument("player", EntityArgument.player())
						.then(argument("asteroid", IntegerArgumentType.integer(1))
							.executes(context -> {
								// Asteroid 1 maps to index 0. If no home has that index, nothing
								// happens and the command still returns 1.
								int index = IntegerArgumentType.getInteger(context, "asteroid") - 1;

								for (OrbitData.Home home : OrbitData.get(context.getSource().getServer()).homes()) {
									if (home.index == index) {
										Crews.join(EntityArgument.getPlayer(context, "player"), home.team);
									}
								}

								return 1;
							}))))
				.then(literal("wreck")
					.then(argument("asteroid", IntegerArgumentType.integer(1))
						.executes(context -> {
							ServerLevel belt = context.getSource().getServer().getLevel(Dims.BELT);
							int index = IntegerArgumentType.getInteger(context, "asteroid") - 1;

							for (OrbitData.Home home : OrbitData.get(context.getSource().getServer()).homes()) {
								// A missing belt level skips every home, so the command ends at
								// the return 0 below.
								if (home.index != index || belt == null) continue;
								// The wreck is placed on the home's pad only when Wrecks.free
								// reports it unoccupied. The reply and the return code follow the
								// same flag.
								boolean free = Wrecks.free(belt, home.pad);

								if (free) Wrecks.place(belt, home.pad, false);

								context.getSource().sendSuccess(
									() -> Component.literal(free ? "Разбитый звездолёт поставлен" : "Площадка занята"),
									true
								);
								return free ? 1 : 0;
							}

							return 0;
						})))
				.then(literal("ship")
					.then(argument("player", EntityArgument.player())
						.then(argument("tier", StringArgumentType.word())
							.executes(context -> {
								ServerPlayer player = EntityArgument.getPlayer(context, "player");

								for (RocketTier tier : RocketTier.values()) {
									// Only tiers accepted by Ships.ship count, and the word
									// argument matches the enum name in any letter case; an
									// unknown name returns 0.
									if (Ships.ship(tier)
										&& tier.name().equalsIgnoreCase(StringArgumentType.getString(context, "tier"))) {
										// The ship appears 8 blocks from the player toward
										// negative Z, with yaw 180 and the player passed as the
										// last argument.
										Pilot.spawn(player.serverLevel(), player.blockPosition().offset(0, 0, -8),
											180F, tier, 1F, player);
										return 1;
									}
								}

								return 0;
							}))))
				.then(literal("reset")
					.then(argument("player", EntityArgument.player())
						.executes(context -> {
							ServerPlayer player = EntityArgument.getPlayer(context, "player");

							// Crews.reset sends its own failure text through the callback; success
							// is announced only when it returns true.
							boolean reset = Crews.reset(player, text -> context.getSource().sendFailure(text));

							if (reset) {
								context.getSource().sendSuccess(
									() -> Component.literal("Прогресс " + player.getGameProfile().getName() + " сброшен"),
									true
								);
							}

							return reset ? 1 : 0;
						})))
				.then(literal("descend")
					.then(argument("player", EntityArgument.player())
						.then(argument("dimension", DimensionArgument.dimension())
							.executes(context -> {
								ServerPlayer player = EntityArgument.getPlayer(context, "player");
								ServerLevel level = DimensionArgument.getDimension(context, "dimension");

								// Works only while the target rides a ShipEntity; otherwise it
								// returns 0 with no message.
								if (!(player.getVehicle() instanceof ShipEntity ship)) return 0;

								try {
									// ShipTravel.transfer is looked up by its exact parameter list
									// and made accessible, so a change to that signature surfaces
									// as a NoSuchMethodException caught below.
									Method method = ShipTravel.class.getDeclaredMethod(
										"transfer", ShipEntity.class, ServerLevel.class, Vec3.class, Vec3.class, float[].class
									);
									method.setAccessible(true);
									// The receiver is null because the method is static. The ship
									// and level go in with the vectors (0, 200, 0) and zero, and
									// the float pair 180, 40.
									method.invoke(null, ship, level, new Vec3(0.0D, 200.0D, 0.0D), Vec3.ZERO,
										new float[] { 180F, 40F });
									return 1;
								} catch (ReflectiveOperationException exception) {
									// Any reflection failure, including an exception thrown inside
									// transfer and wrapped by invoke, is shown to the sender as
									// its toString.
									context.getSource().sendFailure(Component.literal(exception.toString()));
									return 0;
								}
							}))))
				.then(literal("setopen")
					.then(argument("asteroid", IntegerArgumentType.integer(1))
						.then(argument("open", BoolArgumentType.bool())
							.executes(context -> {
								OrbitData data = OrbitData.get(context.getSource().getServer());

								for (OrbitData.Home home : data.homes()) {
									if (home.index == IntegerArgumentType.getInteger(context, "asteroid") - 1) {
										// Home.open is changed in place, so setDirty is needed for
										// the change to be saved.
										home.open = BoolArgumentType.getBool(context, "open");
										data.setDirty();
									}
								}

								return 1;
							}))))
				.then(literal("accept")
					.then(argument("asteroid", IntegerArgumentType.integer(1))
						.then(argument("name", StringArgumentType.word())
							.executes(context -> {
								// The boolean from Crews.acceptBy picks between the accepted reply
								// and the no-request reply.
								boolean done = Crews.acceptBy(
									context.getSource().getServer(),
									IntegerArgumentType.getInteger(context, "asteroid") - 1,
									StringArgumentType.getString(context, "name")
								);
								context.getSource().sendSuccess(
									() -> Component.literal(done ? "Принят" : "Заявки нет"),
									true
								);
								return done ? 1 : 0;
							}))))
				.then(literal("leave")
					.then(argument("player", EntityArgument.player())
						.executes(context -> {
							Crews.leave(EntityArgument.getPlayer(context, "player"));
							return 1;
						}))))
		);
	}

	/**
	 * Resolves the typed name to an applicant UUID in the caller's own home, comparing names
	 * without regard to case; with several matches, the last one in request order wins. If the
	 * caller has no home or no name matches, applicant stays null, and that null is what
	 * Crews.accept or Crews.decline receives.
	 */
	private static int answer(CommandContext<CommandSourceStack> context, boolean accept) throws CommandSyntaxException {
		ServerPlayer player = context.getSource().getPlayerOrException();
		OrbitData.Home home = Crews.homeOf(player);
		String name = StringArgumentType.getString(context, "player");
		UUID applicant = null;

		if (home != null) {
			for (Map.Entry<UUID, String> entry : home.requests.entrySet()) {
				if (entry.getValue().equalsIgnoreCase(name)) applicant = entry.getKey();
			}
		}

		if (accept) {
			Crews.accept(player, applicant);
		} else {
			Crews.decline(player, applicant);
		}

		return 1;
	}
}
