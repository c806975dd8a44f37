<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Sabato</h1>
<div id="elencopiatti"><ul><li>Zuppa di legumi</li><li>Pasta al pesto</li><li>Fagiolini</li><li>Arrosto di tacchino</li></ul></div>
</body></html>
