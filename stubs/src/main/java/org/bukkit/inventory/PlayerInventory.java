// Stand-in for the Bukkit API (see README.md): only the members the plug-ins call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of a material the inventory already holds grows that stack.
 */
public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            ItemStack same = items.stream().filter(item -> item.getType() == stack.getType()).findFirst().orElse(null);
            if (same != null) {
                same.setAmount(same.getAmount() + stack.getAmount());
            } else {
                items.add(new ItemStack(stack.getType(), stack.getAmount()));
            }
        }
    }

    public ItemStack[] getContents() {
        return items.toArray(new ItemStack[0]);
    }

    @Override
    public String toString() {
        return items.isEmpty() ? "empty" : items.toString();
    }
}
