/* Stand-in of Minecraft's DamageSource: the damage-type tags it carries and the entity credited (its type changes nothing here). */
package net.minecraft.world.damagesource;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Set<TagKey<DamageType>> tags;
	@Nullable
	private final Entity entity;

	@SafeVarargs
	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity entity, TagKey<DamageType>... tags) {
		this.entity = entity;
		this.tags = Set.of(tags);
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		return tags.contains(tag);
	}
}
