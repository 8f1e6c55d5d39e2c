// Stand-in for Minecraft Forge 47 (net.minecraftforge.common.extensions): Forge's additions to BlockEntity.
package net.minecraftforge.common.extensions;

import net.minecraftforge.client.model.data.ModelData;

public interface IForgeBlockEntity {
	default ModelData getModelData() {
		return ModelData.EMPTY;
	}
}
