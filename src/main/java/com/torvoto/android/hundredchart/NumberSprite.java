/*
 * AndEngine sprite that carries a chart number, a flag for whether that number is missing, and its
 * own copy of the position it was created at.
 */
package com.torvoto.android.hundredchart;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite {
	int num;
	boolean missingNumber;
	float xPos;
	float yPos;

	public float getxPos() {
		return xPos;
	}

	public void setxPos(float xPos) {
		this.xPos = xPos;
	}

	public float getyPos() {
		return yPos;
	}

	public void setyPos(float yPos) {
		this.yPos = yPos;
	}

	public boolean isMissingNumber() {
		return missingNumber;
	}

	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public NumberSprite(int num, boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num = num;
		this.missingNumber = missing;
		// Only these copies change through the setters. The sprite's drawn position stays where it
		// is.
		xPos = pX;
		yPos = pY;
	}
}
