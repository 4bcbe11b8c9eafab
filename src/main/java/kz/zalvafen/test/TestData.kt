/*
 * Pairs a subject under test with named cases, each holding an input and its expected output.
 */
package kz.zalvafen.test

class TestData<UT, F, E>(
    val underTest: UT,
    private val cases: List<Case<F, E>>
) {
    class Case<F, E>(
        val thenName: String,
        val from: F,
        val expected: E
    )

    fun getCases(): List<Case<F, E>> {
        return this.cases
    }
}
