// Stand-in of the host (Minecraft 1.19.2), not the real class: 36 item slots (0-8 the hotbar, f_35977_ the
// selected one), four armour slots (feet, legs, chest, head) and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = slots(36);
	public final List<ItemStack> f_35975_ = slots(4);
	public final List<ItemStack> f_35976_ = slots(1);
	public int f_35977_;
	public final Player f_35978_;
	public int changes;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> slots(int size) {
		ItemStack[] slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.f_41583_);
		return Arrays.asList(slots);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	// Fills stacks of the same item first, then free slots; true when all of the stack found room.
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && !slot.m_41793_() && !stack.m_41793_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41720_().m_41459_() - slot.m_41613_());
				slot.m_41764_(slot.m_41613_() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++)
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		m_6596_();
		return stack.m_41619_();
	}

	public void m_6596_() {
		changes++;
	}

	// Each tick every stack gets its item's inventory tick.
	public void m_36068_() {
		for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_))
			for (int i = 0; i < compartment.size(); i++)
				if (!compartment.get(i).m_41619_())
					compartment.get(i).m_41720_().m_6883_(compartment.get(i), f_35978_.f_19853_, f_35978_, i, f_35977_ == i);
	}
}
