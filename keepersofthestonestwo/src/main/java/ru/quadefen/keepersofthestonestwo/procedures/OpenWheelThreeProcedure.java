/*
 * Opens, on the server, the ability-wheel menu chosen by the number in the player's
 * element_id_third capability field. A single static method walks an if/else-if chain over the ids
 * 1 to 19, and each id is tied to one WheelAbilities menu class and a matching name string. The
 * branch that matches builds an anonymous MenuProvider and hands it to Forge's
 * NetworkHooks.openScreen together with a block position made from the given coordinates. The same
 * position object reaches both the server-side menu's buffer and openScreen, which Forge sends on
 * to the client as extra data. Nothing is stored between calls, and the capability is read fresh
 * at each test.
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
 * Opens the ability wheel of the player's third element (element_id_third), as OpenWheelTwoProcedure does
 * for the second.
 */
public class OpenWheelThreeProcedure {
	/**
	 * x, y and z only feed the block position given to the menu. The method returns nothing, and
	 * its only effect is the screen it may open.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any capability lookup, so a caller with no source
		// entity gets no effect and no exception.
		if (entity == null)
			return;
		// Each test fetches the capability again and falls back to a new PlayerVariables when the
		// entity has none, so such an entity is tested against that object's default field value.
		// The field holds a double compared with int literals: 1.0 matches this branch, while 0,
		// 1.5 or 20 match no branch and the method ends with nothing opened.
		if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 1) {
			// Only a ServerPlayer can be sent a screen. For any other entity, or on the client
			// side, the branch is entered but does nothing, and because the chain is else-if no
			// later branch is tried.
			if (entity instanceof ServerPlayer _ent) {
				// The double coordinates become a block position. The provider below captures this
				// object, and it is also passed to openScreen, so both uses see the same position.
				BlockPos _pos = new BlockPos(x, y, z);
				// openScreen builds the server-side menu through this provider and, in the
				// BlockPos form used here, sends _pos to the client so the client can build its
				// side of the menu.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					// Of the two overrides, the one returning a Component supplies the screen's
					// name, built here from the fixed string of the Fire wheel.
					@Override
					public Component m_5446_() {
						// Every branch uses its menu class's own name as this string, so the text
						// changes together with the class created in the next override.
						return Component.m_237113_("WheelAbilitiesFire");
					}

					// The other override is called back with the window id, the player's inventory
					// and the player. It does not use the player argument and builds the Fire
					// menu.
					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// A new buffer is made from an unpooled heap buffer on each call and given
						// _pos through m_130064_ before it reaches the menu constructor, so the
						// server-side menu receives the same position that openScreen sends to the
						// client.
						return new WheelAbilitiesFireMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 2) {
			// Id 2 selects the Air wheel. The body repeats the id 1 template with only the name
			// string and the menu class swapped, so a change to the template has to be made in all
			// nineteen branches.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 3) {
			// Id 3, Earth. Reaching this branch has already cost three capability lookups, one per
			// tested id. Id 19 costs nineteen, because each else-if queries the entity again.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 4) {
			// Id 4, Water. The ids run from 1 to 19 with no gaps, and each value can match at most
			// one branch, so the order of the tests does not change which menu opens.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 5) {
			// Id 5, Ether. As in every branch, the anonymous provider captures the _pos declared
			// in this block, so each branch builds its own position object.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 6) {
			// Id 6, Ice. element_id_third is only read in this method and never written. Other
			// procedures set it, such as PlantsMasterStartProcedure, which stores 14 there.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesIce");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesIceMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 7) {
			// Id 7, Lightning. This is a separate id and menu class from id 17, Light, even though
			// the names share a prefix.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 8) {
			// Id 8, Sound. Like the other branches, it needs the entity to be a ServerPlayer. A
			// matching id on any other entity ends the method silently.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesSound");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesSoundMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 9) {
			// Id 9, Crystal. Each provider object is created only when its branch runs, so a call
			// that opens one wheel creates a single provider and, later, a single server-side
			// menu.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 10) {
			// Id 10, Lava. If two values ever mapped to the same wheel, each would need its own
			// branch here, because the tests compare exact values and no ranges.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 11) {
			// Id 11, Rain. The name string given to the screen is the same text as the class name
			// without the Menu suffix, which matches every other branch.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 12) {
			// Id 12, Tornado. The window id comes from the callback and not from this method, so
			// the provider carries no id of its own.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 13) {
			// Id 13, Ocean. This is a separate menu class from id 4, Water, and the two ids never
			// share a branch.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 14) {
			// Id 14, Plants. PlantsMasterStartProcedure stores this value in element_id_third when
			// mergers is 2. PlantsMasterEndProcedure sets it back to 0 when it finds 14 here and
			// not in the second slot, after which this method opens nothing for that slot.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 15) {
			// Id 15, Animals. As elsewhere, the menu is built with the inventory passed to the
			// callback, not one taken from the entity here.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesAnimals");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesAnimalsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 16) {
			// Id 16, Metal. Any fraction near this value, such as 16.0001, fails the exact
			// comparison and opens nothing.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 17) {
			// Id 17, Light, which is distinct from id 7, Lightning, both in the stored value and
			// in the menu class.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesLight");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesLightMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		} else if ((entity.getCapability(PowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 18) {
			// Id 18, Shadow. Like every branch, it opens at most one screen per call.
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
				.orElse(new PowerModVariables.PlayerVariables())).element_id_third == 19) {
			// Id 19, Vacuum, the last id. Any larger value falls through the whole chain, and
			// nothing is opened.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _pos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WheelAbilitiesVacuum");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WheelAbilitiesVacuumMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
					}
				}, _pos);
			}
		}
	}
}
