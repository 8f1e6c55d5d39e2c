// Stand-in for Minecraft 1.20.1 (net.minecraft.client): applies keyframe animations to a model's parts.
package net.minecraft.client.animation;

import java.util.*;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedMillis,
							   float scale, Vector3f cache) {
		float seconds = accumulatedMillis / 1000.0F;
		if (definition.looping() && definition.lengthInSeconds() > 0) {
			seconds %= definition.lengthInSeconds();
		}
		float elapsed = seconds;
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : entry.getValue()) {
					Keyframe[] keyframes = channel.keyframes();
					if (keyframes.length == 0) continue;
					int prev = 0;
					while (prev + 1 < keyframes.length && keyframes[prev + 1].timestamp() <= elapsed) prev++;
					int next = Math.min(keyframes.length - 1, prev + 1);
					float span = keyframes[next].timestamp() - keyframes[prev].timestamp();
					float alpha = next == prev || span <= 0 ? 0.0F
							: Math.max(0.0F, Math.min(1.0F, (elapsed - keyframes[prev].timestamp()) / span));
					keyframes[next].interpolation().apply(cache, alpha, keyframes, prev, next, scale);
					channel.target().apply(part, cache);
				}
			});
		}
	}

}
