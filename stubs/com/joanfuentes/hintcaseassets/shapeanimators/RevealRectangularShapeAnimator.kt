// Stands in for HintCaseAssets (com.joanfuentes.hintcaseassets): opens the rectangle around a hint's target; no registry serves it.
package com.joanfuentes.hintcaseassets.shapeanimators

import com.joanfuentes.hintcase.ShapeAnimator

class RevealRectangularShapeAnimator : ShapeAnimator(0f, 1f)
