// Stands in for HintCaseAssets (com.joanfuentes.hintcaseassets): closes the rectangle around a hint's target; no registry serves it.
package com.joanfuentes.hintcaseassets.shapeanimators

import com.joanfuentes.hintcase.ShapeAnimator

class UnrevealRectangularShapeAnimator : ShapeAnimator(1f, 0f)
