/*
 * Opens an ability wheel menu on the server for an entity, choosing the menu from the
 * element_id_second field of its PowerModVariables player capability. execute tests that field
 * against each id in turn. The matching branch checks that the entity is a ServerPlayer, builds a
 * BlockPos from the given coordinates and passes an anonymous MenuProvider to
 * NetworkHooks.openScreen. The provider's two overrides return a Component made from a fixed
 * string and build the menu, handing it a new buffer on which m_130064_ was called with the same
 * position. No state is kept between calls, and every call reads the capability afresh.
 */
package ru.quadefen.keepersofthestonestwo.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

import ru.quadefen.keepersofthestonestwo.network.PowerModVariables;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesAirMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesAnimalsMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesCrystalMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesEarthMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesEtherMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesFireMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesIceMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLavaMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLightMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesLightningMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesMetalMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesOceanMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesPlantsMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesRainMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesShadowMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesSoundMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesTornadoMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesVacuumMenu;
import ru.quadefen.keepersofthestonestwo.world.inventory.WheelAbilitiesWaterMenu;

/**
 * Dispatches on the second element id stored in the player capability to one of nineteen ability
 * wheel menus. The branches differ only in the id, the title string and the menu class. Adding an
 * element therefore means adding a branch whose id, title and menu class all agree.
 */
public class OpenWheelTwoProcedure {
	// Opens the ability wheel menu matching the player's second element id.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any capability lookup, so callers can pass an
		// absent source entity without causing a NullPointerException.
		if (entity == null)
			return;
		// The capability is looked up again in every else-if condition. Nothing changes it between
		// the checks, so the first matching id wins and at most one menu opens per call. When the
		// entity lacks the capability, a fresh PlayerVariables is used instead, and its field
		// decides the branch, so no exception is raised. Only ids 1 to 19 open anything: for
		// example, 7 opens WheelAbilitiesLightningMenu, while 0 or 20 falls through every branch
		// and the call does nothing.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 1) {
			// Screens can only be opened through NetworkHooks for a ServerPlayer. A client-side
			// player, or a non-player entity whose capability holds 1, matches this branch but
			// opens nothing, and because the chain is else-if no later branch is tried either.
			if (entity instanceof ServerPlayer _ent) {
				// The BlockPos constructor taking doubles floors each coordinate, so x = 10.7
				// gives block 10 and x = -0.5 gives block -1. The position is built once here and
				// shared by the openScreen call and the menu constructor below.
				BlockPos _pos = new BlockPos(x, y, z);
				// The openScreen overload that takes a BlockPos also sends that position to the
				// client, so the client can build its side of the menu from the same coordinates
				// the server used here.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The string matches the menu class name without its Menu suffix, here
						// WheelAbilitiesFire for WheelAbilitiesFireMenu. This pattern holds in
						// every branch and makes a mismatched title easy to spot.
						return Component.m_237113_("WheelAbilitiesFire");
					}

					// A new buffer is made for every menu built. The window id and inventory are
					// passed through unchanged, and the player parameter is not used by any
					// branch.
					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesFireMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 2) {
			// Id 2 is tested only after the test for id 1 has failed. Each test reads the same
			// unchanged field, so the order of the branches does not affect which menu opens, only
			// how many lookups run before a match.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesAir");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesAirMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 3) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesEarth");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesEarthMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 4) {
			// Each later branch adds one more capability lookup and, when the capability is
			// absent, one more PlayerVariables object that is thrown away. Id 4 costs four
			// lookups, and id 19 or an unmatched id costs nineteen.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesWater");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesWaterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 5) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesEther");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesEtherMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 6) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// Titles are fixed per branch and do not depend on the player or the
						// position, so two players with the same id see the same title.
						return Component.m_237113_("WheelAbilitiesIce");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesIceMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 7) {
			// The title string and the menu class in this branch are paired only by convention. If
			// either is renamed, the other has to be changed as well.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesLightning");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesLightningMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 8) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesSound");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Every menu class in this chain is built with the same three arguments:
						// window id, inventory and buffer. Any new branch has to supply a menu
						// class that accepts that constructor shape.
						return new WheelAbilitiesSoundMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 9) {
			// execute returns nothing and reports no result, so a caller cannot tell whether a
			// menu opened. The only way to know in advance is to check element_id_second and the
			// entity type.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesCrystal");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesCrystalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 10) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesLava");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesLavaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 11) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesRain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesRainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 12) {
			// Each branch declares its own _ent and _pos, scoped to that block, so the repeated
			// names do not clash. The anonymous provider can capture _pos because it is never
			// reassigned.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesTornado");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesTornadoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 13) {
			// The pattern variable _ent is bound only when the instanceof test succeeds, so the
			// block needs no cast to pass it to openScreen.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesOcean");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesOceanMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 14) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesPlants");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesPlantsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 15) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesAnimals");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The inventory handed to this override comes from openScreen for the
						// player whose screen is opening. It is not read from the capability.
						return new WheelAbilitiesAnimalsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 16) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesMetal");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesMetalMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 17) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// Light (id 17) and Lightning (id 7) are separate ids with separate menus.
						// Their titles and class names differ only by a few letters, so take care
						// when copying code between these two branches.
						return Component.m_237113_("WheelAbilitiesLight");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesLightMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 18) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesShadow");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesShadowMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_second == 19) {
			// Id 19 is the highest value handled. Any larger id, like any id below 1, leaves the
			// player without a menu and produces no message.
			if (entity instanceof ServerPlayer _ent) {
				// As in every branch, the coordinates are converted only inside the ServerPlayer
				// check, so no BlockPos is built when nothing will open.
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesVacuum");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu object is created only when openScreen calls this override, not
						// when the provider is constructed. An exception thrown by the menu
						// constructor therefore surfaces during the openScreen call.
						return new WheelAbilitiesVacuumMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		}
	}
}
